/*
 * Stores AemetEntry rows through ORM sessions: each method opens a session, does one query or
 * operation, turns any failure into the exception processException returns, and closes the session
 * in finally. The long-key methods delegate to their Serializable overloads. Removal looks the row
 * up first, so a missing key throws. updateImpl chooses between save and merge from the model's
 * new flag, which create sets and updateImpl clears.
 */
package as.asac.aemet.service.persistence.impl;

import aQute.bnd.annotation.ProviderType;

import as.asac.aemet.exception.NoSuchAemetEntryException;
import as.asac.aemet.model.AemetEntry;
import as.asac.aemet.model.impl.AemetEntryImpl;
import as.asac.aemet.model.impl.AemetEntryModelImpl;
import as.asac.aemet.service.persistence.AemetEntryPersistence;

import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;

import java.io.Serializable;

import java.util.List;

/**
 * The persistence implementation for the aemet entry service.
 *
 * @see AemetEntryPersistence
 */
@ProviderType
public class AemetEntryPersistenceImpl extends BasePersistenceImpl<AemetEntry>
	implements AemetEntryPersistence {

	public AemetEntryPersistenceImpl() {
		// Tells the base class which model this persistence serves.
		setModelClass(AemetEntry.class);
	}

	@Override
	public int countAll() {
		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(_SQL_COUNT_AEMETENTRY);

			// A COUNT query yields a single Long, narrowed to int here.
			Long count = (Long)q.uniqueResult();

			return count.intValue();
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public AemetEntry create(long aemetEntryId) {
		AemetEntry aemetEntry = new AemetEntryImpl();

		// Marked new so a later update inserts it with save rather than merging; nothing is
		// written yet.
		aemetEntry.setNew(true);
		aemetEntry.setAemetEntryId(aemetEntryId);

		return aemetEntry;
	}

	@Override
	public AemetEntry fetchByPrimaryKey(long aemetEntryId) {
		return fetchByPrimaryKey((Serializable)aemetEntryId);
	}

	@Override
	public AemetEntry fetchByPrimaryKey(Serializable primaryKey) {
		Session session = null;

		try {
			session = openSession();

			// get answers null when no row has the key, which findByPrimaryKey turns into an
			// exception.
			return (AemetEntry)session.get(AemetEntryImpl.class, primaryKey);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<AemetEntry> findAll(int start, int end) {
		Session session = null;

		try {
			session = openSession();

			// The fixed ascending-id order keeps pages stable, so start 1 and end 3 over ids 1, 2
			// and 3 yield 2 and 3.
			Query q = session.createQuery(
				_SQL_SELECT_AEMETENTRY + AemetEntryModelImpl.ORDER_BY_JPQL);

			return (List<AemetEntry>)QueryUtil.list(
				q, getDialect(), start, end);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public AemetEntry findByPrimaryKey(long aemetEntryId)
		throws NoSuchAemetEntryException {

		return findByPrimaryKey((Serializable)aemetEntryId);
	}

	@Override
	public AemetEntry findByPrimaryKey(Serializable primaryKey)
		throws NoSuchAemetEntryException {

		AemetEntry aemetEntry = fetchByPrimaryKey(primaryKey);

		if (aemetEntry == null) {
			throw new NoSuchAemetEntryException(
				"No AemetEntry exists with the primary key " + primaryKey);
		}

		return aemetEntry;
	}

	@Override
	public AemetEntry remove(long aemetEntryId)
		throws NoSuchAemetEntryException {

		return remove((Serializable)aemetEntryId);
	}

	@Override
	public AemetEntry remove(Serializable primaryKey)
		throws NoSuchAemetEntryException {

		// Looking the row up first makes a missing key throw before any delete is tried.
		return remove(findByPrimaryKey(primaryKey));
	}

	@Override
	protected AemetEntry removeImpl(AemetEntry aemetEntry) {
		Session session = null;

		try {
			session = openSession();

			session.delete(aemetEntry);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		return aemetEntry;
	}

	@Override
	protected AemetEntry updateImpl(AemetEntry aemetEntry) {
		Session session = null;

		try {
			session = openSession();

			// Clearing the new flag after the save sends any later update of the same object down
			// the merge path.
			if (aemetEntry.isNew()) {
				session.save(aemetEntry);

				aemetEntry.setNew(false);
			}
			else {
				// merge returns the session's copy, so that copy, not the argument, is handed
				// back.
				aemetEntry = (AemetEntry)session.merge(aemetEntry);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		return aemetEntry;
	}

	/**
	 * Both queries use the alias aemetEntry, matching ORDER_BY_JPQL in AemetEntryModelImpl.
	 */
	private static final String _SQL_COUNT_AEMETENTRY =
		"SELECT COUNT(aemetEntry) FROM AemetEntry aemetEntry";

	private static final String _SQL_SELECT_AEMETENTRY =
		"SELECT aemetEntry FROM AemetEntry aemetEntry";

}
