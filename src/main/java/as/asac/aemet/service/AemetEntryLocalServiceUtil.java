package as.asac.aemet.service;

import aQute.bnd.annotation.ProviderType;

import as.asac.aemet.model.AemetEntry;

import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;
import com.liferay.registry.ServiceTracker;

/**
 * Provides the local service utility for AemetEntry. This utility wraps {@link as.asac.aemet.service.impl.AemetEntryLocalServiceImpl} and is the primary access point for service operations in application layer code running on the local server.
 *
 * @see AemetEntryLocalService
 */
@ProviderType
public class AemetEntryLocalServiceUtil {

	public static AemetEntry addAemetEntry(AemetEntry aemetEntry) {
		return getService().addAemetEntry(aemetEntry);
	}

	public static AemetEntry updateAemetEntry(AemetEntry aemetEntry) {
		return getService().updateAemetEntry(aemetEntry);
	}

	public static AemetEntryLocalService getService() {
		return _serviceTracker.getService();
	}

	private static final ServiceTracker
		<AemetEntryLocalService, AemetEntryLocalService> _serviceTracker;

	static {
		Registry registry = RegistryUtil.getRegistry();

		_serviceTracker = registry.trackServices(AemetEntryLocalService.class);

		_serviceTracker.open();
	}

}
