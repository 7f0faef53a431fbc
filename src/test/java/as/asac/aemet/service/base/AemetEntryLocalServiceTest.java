/*
 * Exercises AemetEntryLocalService against an in-memory database that LiferayHost starts once per
 * class. setUp fetches the current service and empties the table before each test, because rows
 * survive between tests and testRegistration replaces the service by stopping and restarting the
 * host. Each test seeds rows with _addAemetEntries and checks one group of service operations.
 */
package as.asac.aemet.service.base;

import as.asac.aemet.exception.NoSuchAemetEntryException;
import as.asac.aemet.model.AemetEntry;
import as.asac.aemet.service.AemetEntryLocalService;
import as.asac.aemet.service.AemetEntryLocalServiceUtil;
import as.asac.aemet.stubs.LiferayHost;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AemetEntryLocalServiceTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		LiferayHost.start();
	}

	@AfterClass
	public static void tearDownClass() {
		LiferayHost.stop();
	}

	@Before
	public void setUp() {
		_aemetEntryLocalService = AemetEntryLocalServiceUtil.getService();

		// Without this delete, ids added by one test would collide with, or be counted by, the
		// next.
		_runSQL("delete from Aemet_AemetEntry");
	}

	@Test
	public void testActionableDynamicQueries() throws Exception {
		_addAemetEntries(2, 1);

		for (ActionableDynamicQuery actionableDynamicQuery :
				new ActionableDynamicQuery[] {
					_aemetEntryLocalService.getActionableDynamicQuery(),
					_aemetEntryLocalService.
						getIndexableActionableDynamicQuery()
				}) {

			List<Long> aemetEntryIds = new ArrayList<>();

			actionableDynamicQuery.setPerformActionMethod(
				(AemetEntry aemetEntry) -> aemetEntryIds.add(
					aemetEntry.getAemetEntryId()));

			actionableDynamicQuery.performActions();

			// Ids added as 2 then 1 are visited as 1 then 2, so both queries walk rows in
			// ascending id order, and performCount reports the two rows visited.
			Assert.assertEquals(Arrays.asList(1L, 2L), aemetEntryIds);
			Assert.assertEquals(2, actionableDynamicQuery.performCount());
		}
	}

	@Test
	public void testAddAemetEntry() {
		_aemetEntryLocalService.addAemetEntry(
			_aemetEntryLocalService.createAemetEntry(1));

		AemetEntry aemetEntry = _aemetEntryLocalService.createAemetEntry(2);

		// The second persist must not add a duplicate row, which the count of 2 checks.
		aemetEntry.persist();
		aemetEntry.persist();

		Assert.assertEquals(2, _aemetEntryLocalService.getAemetEntriesCount());
		Assert.assertNotNull(_aemetEntryLocalService.fetchAemetEntry(1));
		Assert.assertNotNull(_aemetEntryLocalService.fetchAemetEntry(2));
	}

	@Test
	public void testDeleteAemetEntry() throws Exception {
		_addAemetEntries(1, 2, 3);

		// Three delete routes are covered: by id, by model and through the generic
		// deletePersistedModel.
		Assert.assertEquals(
			1, _aemetEntryLocalService.deleteAemetEntry(1).getAemetEntryId());

		_aemetEntryLocalService.deleteAemetEntry(
			_aemetEntryLocalService.getAemetEntry(2));
		_aemetEntryLocalService.deletePersistedModel(
			_aemetEntryLocalService.getAemetEntry(3));

		Assert.assertEquals(0, _aemetEntryLocalService.getAemetEntriesCount());
		// Deleting an id that is already gone throws rather than returning null.
		Assert.assertThrows(
			NoSuchAemetEntryException.class,
			() -> _aemetEntryLocalService.deleteAemetEntry(1));
	}

	@Test
	public void testDynamicQuery() {
		// With ids 3, 1 and 2, the restriction aemetEntryId > 1 keeps 2 and 3, so both the list
		// and the count are 2.
		_addAemetEntries(3, 1, 2);

		DynamicQuery dynamicQuery = _aemetEntryLocalService.dynamicQuery();

		dynamicQuery.add(RestrictionsFactoryUtil.gt("aemetEntryId", 1L));

		Assert.assertEquals(
			2, _aemetEntryLocalService.dynamicQuery(dynamicQuery).size());
		Assert.assertEquals(
			2, _aemetEntryLocalService.dynamicQueryCount(dynamicQuery));
		Assert.assertEquals(
			1,
			_aemetEntryLocalService.dynamicQuery(
				_aemetEntryLocalService.dynamicQuery(), 0, 1).size());

		List<AemetEntry> aemetEntries = _aemetEntryLocalService.dynamicQuery(
			_aemetEntryLocalService.dynamicQuery(), 0, 2,
			new OrderByComparator<AemetEntry>() {

				@Override
				public int compare(
					AemetEntry aemetEntry1, AemetEntry aemetEntry2) {

					// The reversed arguments make this comparator descending, matching the DESC
					// clause below, so the first two rows are 3 then 2.
					return aemetEntry2.compareTo(aemetEntry1);
				}

				@Override
				public String getOrderBy() {
					return "aemetEntryId DESC";
				}

			});

		Assert.assertEquals(3, aemetEntries.get(0).getAemetEntryId());
		Assert.assertEquals(2, aemetEntries.get(1).getAemetEntryId());

		Assert.assertEquals(
			3,
			_aemetEntryLocalService.dynamicQueryCount(
				_aemetEntryLocalService.dynamicQuery(),
				ProjectionFactoryUtil.countDistinct("aemetEntryId")));
	}

	@Test
	public void testGetAemetEntries() {
		_addAemetEntries(3, 1, 2);

		// Rows are expected in ascending id order, so positions 1 to 3, end exclusive, hold ids 2
		// and 3, while the total stays 3.
		List<AemetEntry> aemetEntries = _aemetEntryLocalService.getAemetEntries(
			1, 3);

		Assert.assertEquals(2, aemetEntries.size());
		Assert.assertEquals(2, aemetEntries.get(0).getAemetEntryId());
		Assert.assertEquals(3, aemetEntries.get(1).getAemetEntryId());
		Assert.assertEquals(3, _aemetEntryLocalService.getAemetEntriesCount());
	}

	@Test
	public void testGetAemetEntry() throws Exception {
		_addAemetEntries(1);

		Assert.assertEquals(
			1, _aemetEntryLocalService.getAemetEntry(1).getAemetEntryId());
		Assert.assertEquals(
			1, _aemetEntryLocalService.fetchAemetEntry(1).getAemetEntryId());
		// The generic getPersistedModel path must find the same row as getAemetEntry and
		// fetchAemetEntry.
		Assert.assertEquals(
			1,
			((AemetEntry)_aemetEntryLocalService.getPersistedModel(
				1L)).getAemetEntryId());

		// For a missing id, fetch returns null while get throws NoSuchAemetEntryException.
		Assert.assertNull(_aemetEntryLocalService.fetchAemetEntry(2));
		Assert.assertThrows(
			NoSuchAemetEntryException.class,
			() -> _aemetEntryLocalService.getAemetEntry(2));
	}

	@Test
	public void testRegistration() throws Exception {
		String className = AemetEntry.class.getName();

		Assert.assertSame(
			_aemetEntryLocalService,
			PersistedModelLocalServiceRegistryUtil.
				getPersistedModelLocalService(className));

		// The test expects stopping the host to remove the model class name's entry from the
		// registry.
		LiferayHost.stop();

		try {
			Assert.assertNull(
				PersistedModelLocalServiceRegistryUtil.
					getPersistedModelLocalService(className));
		}
		finally {
			// Restarting in finally leaves a running service for the tests that follow, even if
			// the assertion fails.
			LiferayHost.start();
		}
	}

	@Test
	public void testRunSQL() {
		// A row inserted by raw SQL, outside the service, must still be found by fetchAemetEntry.
		_runSQL("insert into Aemet_AemetEntry values (CAST_LONG('1'))");

		Assert.assertNotNull(_aemetEntryLocalService.fetchAemetEntry(1));
	}

	@Test
	public void testUpdateAemetEntry() {
		_aemetEntryLocalService.updateAemetEntry(
			_aemetEntryLocalService.createAemetEntry(1));

		AemetEntry aemetEntry = _aemetEntryLocalService.createAemetEntry(2);

		// Clearing the new flag makes the update treat a row that does not exist yet as existing;
		// the test expects it to be stored anyway.
		aemetEntry.setNew(false);

		_aemetEntryLocalService.updateAemetEntry(aemetEntry);

		Assert.assertNotNull(_aemetEntryLocalService.fetchAemetEntry(1));
		Assert.assertNotNull(_aemetEntryLocalService.fetchAemetEntry(2));
	}

	private void _addAemetEntries(long... aemetEntryIds) {
		for (long aemetEntryId : aemetEntryIds) {
			_aemetEntryLocalService.addAemetEntry(
				_aemetEntryLocalService.createAemetEntry(aemetEntryId));
		}
	}

	/**
	 * Works only while the service object is an AemetEntryLocalServiceBaseImpl, which offers
	 * runSQL; any other implementation fails the cast.
	 */
	private void _runSQL(String sql) {
		((AemetEntryLocalServiceBaseImpl)_aemetEntryLocalService).runSQL(sql);
	}

	private AemetEntryLocalService _aemetEntryLocalService;

}
