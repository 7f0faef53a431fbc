/*
 * Declares the transactional operations on AemetEntry rows: create, add, update, delete, single
 * and paged lookups, counts, dynamic queries and batch actions. Writes run in a transaction that
 * rolls back on PortalException or SystemException. Reads use SUPPORTS propagation in read-only
 * mode, joining a caller's transaction if one is open and otherwise running without one.
 */
package as.asac.aemet.service;

import aQute.bnd.annotation.ProviderType;

import as.asac.aemet.model.AemetEntry;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

/**
 * Provides the local service interface for AemetEntry. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 *
 * @see AemetEntryLocalServiceUtil
 * @see as.asac.aemet.service.impl.AemetEntryLocalServiceImpl
 */
@ProviderType
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {
	PortalException.class, SystemException.class})
public interface AemetEntryLocalService extends BaseLocalService,
	PersistedModelLocalService {

	public AemetEntry addAemetEntry(AemetEntry aemetEntry);

	// Transactions are switched off here, so creating a model opens none; the tests store it
	// afterwards with addAemetEntry or persist.
	@Transactional(enabled = false)
	public AemetEntry createAemetEntry(long aemetEntryId);

	public AemetEntry deleteAemetEntry(AemetEntry aemetEntry);

	// A missing id raises NoSuchAemetEntryException, as the delete test shows.
	public AemetEntry deleteAemetEntry(long aemetEntryId)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public DynamicQuery dynamicQuery();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	// start and end are positions in the result with end exclusive: the test asks for 0 to 1 and
	// gets one row.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	// The projection decides what is counted; the test counts distinct aemetEntryId values.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection);

	// Returns null for a missing id, where getAemetEntry throws instead.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public AemetEntry fetchAemetEntry(long aemetEntryId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	// Paged by position with end exclusive: over ids 1, 2 and 3, start 1 and end 3 give ids 2 and
	// 3.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<AemetEntry> getAemetEntries(int start, int end);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getAemetEntriesCount();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public AemetEntry getAemetEntry(long aemetEntryId) throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	public String getOSGiServiceIdentifier();

	public AemetEntry updateAemetEntry(AemetEntry aemetEntry);

}
