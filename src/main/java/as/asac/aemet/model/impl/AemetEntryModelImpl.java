/*
 * Holds the single aemetEntryId column of an AemetEntry row and supplies the model plumbing around
 * it: key access, ordering, cloning, XML rendering and saving. Saving goes back through
 * AemetEntryLocalServiceUtil and picks add or update from the new flag. Entity and finder caching
 * are both switched off for this model.
 */
package as.asac.aemet.model.impl;

import aQute.bnd.annotation.ProviderType;

import as.asac.aemet.model.AemetEntry;
import as.asac.aemet.service.AemetEntryLocalServiceUtil;

import com.liferay.portal.kernel.model.impl.BaseModelImpl;

import java.io.Serializable;

/**
 * The base model implementation for the AemetEntry service. Represents a row in the &quot;Aemet_AemetEntry&quot; database table.
 *
 * @see AemetEntryImpl
 */
@ProviderType
public class AemetEntryModelImpl extends BaseModelImpl<AemetEntry>
	implements AemetEntry {

	/**
	 * Uses the alias aemetEntry, so any query it is appended to must name the entity with that
	 * same alias.
	 */
	public static final String ORDER_BY_JPQL =
		" ORDER BY aemetEntry.aemetEntryId ASC";

	@Override
	public Object clone() {
		AemetEntryImpl aemetEntryImpl = new AemetEntryImpl();

		aemetEntryImpl.setAemetEntryId(getAemetEntryId());

		return aemetEntryImpl;
	}

	@Override
	public int compareTo(AemetEntry aemetEntry) {
		// Long.compare avoids the overflow a subtraction would hit, for example Long.MIN_VALUE
		// against 1.
		return Long.compare(getAemetEntryId(), aemetEntry.getAemetEntryId());
	}

	@Override
	public long getAemetEntryId() {
		return _aemetEntryId;
	}

	@Override
	public Class<?> getModelClass() {
		return AemetEntry.class;
	}

	@Override
	public String getModelClassName() {
		return AemetEntry.class.getName();
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _aemetEntryId;
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return false;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return false;
	}

	@Override
	public void persist() {
		if (isNew()) {
			AemetEntryLocalServiceUtil.addAemetEntry(this);
		}
		else {
			AemetEntryLocalServiceUtil.updateAemetEntry(this);
		}
	}

	@Override
	public void setAemetEntryId(long aemetEntryId) {
		_aemetEntryId = aemetEntryId;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// A key that is not a Long fails the cast with ClassCastException, and a null key fails on
		// unboxing.
		setAemetEntryId((Long)primaryKeyObj);
	}

	@Override
	public String toXmlString() {
		return "<model><model-name>" + getModelClassName() +
			"</model-name><column><column-name>aemetEntryId</column-name>" +
				"<column-value><![CDATA[" + getAemetEntryId() +
					"]]></column-value></column></model>";
	}

	private long _aemetEntryId;

}
