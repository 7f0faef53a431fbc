create table Aemet_AemetEntry (
	aemetEntryId LONG not null primary key
);
