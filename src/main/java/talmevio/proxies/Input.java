package talmevio.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy for TalmeVio.Input objects. It wraps one object and one context, and both stay fixed for
 * the life of the proxy.
 */
public class Input
{
	private final IMendixObject inputMendixObject;
	private final IContext context;
	public static final String entityName = "TalmeVio.Input";

	public enum MemberNames
	{
		/**
		 * These strings must match the member names in the domain model, because the getters and
		 * setters look members up by them.
		 */
		Value("Value"),
		Input_Test("TalmeVio.Input_Test");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return this.metaName;
		}
	}

	public Input(IContext context)
	{
		// The new object is not committed here; call commit() to store it.
		this(context, Core.instantiate(context, entityName));			
	}
	
	protected Input(IContext context, IMendixObject inputMendixObject)
	{
		if (inputMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Subentities also pass this check, so the proxy may wrap a specialization of
		// TalmeVio.Input. The null check must run first because getType() is called on the object
		// here.
		if (! Core.isSubClassOf(entityName, inputMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName)); 

		this.inputMendixObject = inputMendixObject;
		this.context = context;
	}
			
	/**
	 * @deprecated Use 'Input.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static Input initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return Input.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static Input initialize(IContext context, IMendixObject mendixObject)
	{
		return new Input(context, mendixObject);
	}

	public static Input load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If the retrieval yields null, the constructor throws IllegalArgumentException instead of
		// this method returning null.
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return Input.initialize(context, mendixObject);
	}
	
	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}
	
	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	public final void delete()
	{
		Core.delete(context, getMendixObject());
	}
	
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}
	/**
	 * @return value of Value
	 */
	public final String getValue()
	{
		// Uses the context given at construction, so its security rules apply; pass a sudo clone
		// to the overload when those rules must be bypassed.
		return getValue(getContext());
	}

	/**
	 * @param context
	 * @return value of Value
	 */
	public final String getValue(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Value.toString());
	}

	/**
	 * Set value of Value
	 * @param value
	 */
	public final void setValue(String value)
	{
		setValue(getContext(), value);
	}

	/**
	 * Set value of Value
	 * @param context
	 * @param value
	 */
	public final void setValue(IContext context, String value)
	{
		getMendixObject().setValue(context, MemberNames.Value.toString(), value);
	}

	/**
	 * @throws CoreException
	 * @return value of Input_Test
	 */
	public final Test getInput_Test() throws CoreException
	{
		return getInput_Test(getContext());
	}

	/**
	 * @param context
	 * @throws CoreException
	 * @return value of Input_Test
	 */
	public final Test getInput_Test(IContext context) throws CoreException
	{
		Test result = null;
		// The association holds only an identifier. When none is set this returns null without a
		// retrieval; otherwise every call loads the Test again.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.Input_Test.toString());
		if (identifier != null)
			result = Test.load(context, identifier);
		return result;
	}

	/**
	 * Set value of Input_Test
	 * @param input_test
	 */
	public final void setInput_Test(Test input_test)
	{
		setInput_Test(getContext(), input_test);
	}

	/**
	 * Set value of Input_Test
	 * @param context
	 * @param input_test
	 */
	public final void setInput_Test(IContext context, Test input_test)
	{
		// Passing null clears the association; otherwise only the identifier of the Test's object
		// is stored.
		if (input_test == null)
			getMendixObject().setValue(context, MemberNames.Input_Test.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.Input_Test.toString(), input_test.getMendixObject().getId());
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return inputMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	/**
	 * Equality and hash code depend only on the wrapped object, so proxies holding different
	 * contexts compare equal. An instance of a subclass never equals a plain Input proxy.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Input that = (Input) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return entityName;
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// For an identifier whose long value is 42, this returns "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
