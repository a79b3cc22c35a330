package talmevio.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy for TalmeVio.Test objects. It wraps one object, which stays fixed for the life of the
 * proxy.
 */
public class Test
{
	private final IMendixObject testMendixObject;
	public static final String entityName = "TalmeVio.Test";

	protected Test(IMendixObject testMendixObject)
	{
		if (testMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (! Core.isSubClassOf(entityName, testMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));

		this.testMendixObject = testMendixObject;
	}

	/**
	 * The context is not kept, as the proxy has no get- or set-methods that would use it.
	 */
	public static Test initialize(IContext context, IMendixObject mendixObject)
	{
		return new Test(mendixObject);
	}

	public static Test load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If the retrieval yields null, the constructor throws IllegalArgumentException.
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return Test.initialize(context, mendixObject);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return testMendixObject;
	}
}
