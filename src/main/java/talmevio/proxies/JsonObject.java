package talmevio.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy for TalmeVio.JsonObject objects. It wraps one object, which stays fixed for the life of the
 * proxy.
 */
public class JsonObject
{
	private final IMendixObject jsonObjectMendixObject;
	public static final String entityName = "TalmeVio.JsonObject";

	protected JsonObject(IMendixObject jsonObjectMendixObject)
	{
		if (jsonObjectMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (! Core.isSubClassOf(entityName, jsonObjectMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));

		this.jsonObjectMendixObject = jsonObjectMendixObject;
	}

	/**
	 * The context is not kept, as the proxy has no get- or set-methods that would use it.
	 */
	public static JsonObject initialize(IContext context, IMendixObject mendixObject)
	{
		return new JsonObject(mendixObject);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return jsonObjectMendixObject;
	}
}
