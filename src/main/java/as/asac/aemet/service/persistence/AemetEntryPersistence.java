/*
 * Declares key-based storage operations for AemetEntry rows on top of the generic BasePersistence
 * contract.
 */
package as.asac.aemet.service.persistence;

import aQute.bnd.annotation.ProviderType;

import as.asac.aemet.exception.NoSuchAemetEntryException;
import as.asac.aemet.model.AemetEntry;

import com.liferay.portal.kernel.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the aemet entry service.
 *
 * @see as.asac.aemet.service.persistence.impl.AemetEntryPersistenceImpl
 */
@ProviderType
public interface AemetEntryPersistence extends BasePersistence<AemetEntry> {

	public int countAll();

	public AemetEntry create(long aemetEntryId);

	public AemetEntry fetchByPrimaryKey(long aemetEntryId);

	public List<AemetEntry> findAll(int start, int end);

	/**
	 * Unlike fetchByPrimaryKey, which answers null for a missing key, this throws
	 * NoSuchAemetEntryException, and remove does the same.
	 */
	public AemetEntry findByPrimaryKey(long aemetEntryId)
		throws NoSuchAemetEntryException;

	public AemetEntry remove(long aemetEntryId)
		throws NoSuchAemetEntryException;

}
