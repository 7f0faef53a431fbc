package as.asac.aemet.service.impl;

import as.asac.aemet.service.base.AemetEntryLocalServiceBaseImpl;

/**
 * The implementation of the aemet entry local service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link as.asac.aemet.service.AemetEntryLocalService} interface.
 * </p>
 *
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 *
 * @see AemetEntryLocalServiceBaseImpl
 * @see as.asac.aemet.service.AemetEntryLocalServiceUtil
 */
public class AemetEntryLocalServiceImpl extends AemetEntryLocalServiceBaseImpl {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never reference this class directly. Always use {@link as.asac.aemet.service.AemetEntryLocalServiceUtil} to access the aemet entry local service.
	 */
}
