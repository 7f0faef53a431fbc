package as.asac.aemet.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.PersistedModel;

/**
 * The model interface for the AemetEntry service. Represents a row in the &quot;Aemet_AemetEntry&quot; database table.
 *
 * @see as.asac.aemet.model.impl.AemetEntryImpl
 */
@ImplementationClassName("as.asac.aemet.model.impl.AemetEntryImpl")
@ProviderType
public interface AemetEntry extends BaseModel<AemetEntry>, PersistedModel {

	public long getAemetEntryId();

	public void setAemetEntryId(long aemetEntryId);

}
