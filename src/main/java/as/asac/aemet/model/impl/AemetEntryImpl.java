package as.asac.aemet.model.impl;

import aQute.bnd.annotation.ProviderType;

/**
 * The extended model implementation for the AemetEntry service. Helper methods and all application logic should be put in this class.
 */
@ProviderType
public class AemetEntryImpl extends AemetEntryModelImpl {
}
