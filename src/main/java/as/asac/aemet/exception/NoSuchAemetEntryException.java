/*
 * Signals that no AemetEntry row has the requested primary key; persistence lookups throw it.
 */
package as.asac.aemet.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchAemetEntryException extends NoSuchModelException {

	public NoSuchAemetEntryException(String msg) {
		super(msg);
	}

}
