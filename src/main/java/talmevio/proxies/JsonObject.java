package talmevio.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy for TalmeVio.JsonObject objects. It wraps one object and one context, and both stay fixed for
 * the life of the proxy.
 */
public class JsonObject
{
	private final IMendixObject jsonObjectMendixObject;
	private final IContext context;
	public static final String entityName = "TalmeVio.JsonObject";

	protected JsonObject(IContext context, IMendixObject jsonObjectMendixObject)
	{
		if (jsonObjectMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (! Core.isSubClassOf(entityName, jsonObjectMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));

		this.jsonObjectMendixObject = jsonObjectMendixObject;
		this.context = context;
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 */
	public static JsonObject initialize(IContext context, IMendixObject mendixObject)
	{
		return new JsonObject(context, mendixObject);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return jsonObjectMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}
}
