package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Stand-in for the Mendix runtime, not the runtime. It keeps committed objects in memory and runs
 * the microflows that the host registers as Java functions; the real runtime loads them from the
 * model.
 */
public final class Core
{
	private static final Map<IMendixIdentifier, IMendixObject> stored = new HashMap<>();
	private static final Map<String, BiFunction<IContext, Map<String, Object>, Object>> microflows = new HashMap<>();
	private static long lastId = 0;

	private Core()
	{
	}

	/**
	 * The host's part: registers the body of the microflow with this qualified name.
	 */
	public static void registerMicroflow(String name, BiFunction<IContext, Map<String, Object>, Object> body)
	{
		microflows.put(name, body);
	}

	public static IContext createSystemContext()
	{
		return new IContext()
		{
		};
	}

	/**
	 * @return a new object of the entity with a new identifier; it is not stored until committed.
	 */
	public static IMendixObject instantiate(IContext context, String entity)
	{
		return new MendixObject(entity, new Identifier(++lastId));
	}

	/**
	 * The module has no specializations, so only the entity itself is a subclass of itself.
	 */
	public static boolean isSubClassOf(String superEntity, String entity)
	{
		return superEntity.equals(entity);
	}

	public static void commit(IContext context, IMendixObject object) throws CoreException
	{
		stored.put(object.getId(), object);
	}

	/**
	 * @return the object stored under the identifier, or null when none is.
	 */
	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException
	{
		return stored.get(id);
	}

	public static void delete(IContext context, IMendixObject object)
	{
		stored.remove(object.getId());
	}

	public static MicroflowCall microflowCall(String name)
	{
		return new MicroflowCall(name);
	}

	public static final class MicroflowCall
	{
		private final String name;
		private Map<String, Object> params;

		private MicroflowCall(String name)
		{
			this.name = name;
		}

		public MicroflowCall withParams(Map<String, Object> params)
		{
			this.params = params;
			return this;
		}

		/**
		 * @return what the microflow returns; an unknown name throws IllegalArgumentException.
		 */
		public Object execute(IContext context)
		{
			BiFunction<IContext, Map<String, Object>, Object> body = microflows.get(name);
			if (body == null)
				throw new IllegalArgumentException("No microflow is registered as " + name);
			return body.apply(context, params);
		}
	}

	private record Identifier(long toLong) implements IMendixIdentifier
	{
	}

	private static final class MendixObject implements IMendixObject
	{
		private final String type;
		private final IMendixIdentifier id;
		private final Map<String, Object> values = new HashMap<>();

		private MendixObject(String type, IMendixIdentifier id)
		{
			this.type = type;
			this.id = id;
		}

		public String getType()
		{
			return type;
		}

		public IMendixIdentifier getId()
		{
			return id;
		}

		public Object getValue(IContext context, String member)
		{
			return values.get(member);
		}

		public void setValue(IContext context, String member, Object value)
		{
			values.put(member, value);
		}
	}
}
