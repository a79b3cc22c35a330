/*
 * Tests the Input proxy: storing through commit, loading by identifier, wrapping an existing
 * object, reading and writing Value, setting and clearing the Test link, deleting, and equality.
 * Each test builds fresh Inputs with new Input(context). Most tests repeat a call in its form that
 * takes a second context, to show that both forms act on the same object.
 */
package talmevio.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Creating, loading, reading, linking, deleting and comparing Inputs through the Input proxy,
 * against the runtime stand-in.
 */
class InputTest
{
	/**
	 * Two separate contexts let each test check that the overloads taking an explicit context
	 * behave like those that use the proxy's own.
	 */
	private final IContext context = Core.createSystemContext();
	private final IContext otherContext = Core.createSystemContext();

	private talmevio.proxies.Test committedTest() throws Exception
	{
		// The fully qualified name is needed because the JUnit Test annotation is imported under
		// the same simple name.
		talmevio.proxies.Test test = talmevio.proxies.Test.initialize(context, Core.instantiate(context, talmevio.proxies.Test.entityName));
		Core.commit(context, test.getMendixObject());
		return test;
	}

	@Test
	void commitStoresTheNewInput() throws Exception
	{
		Input input = new Input(context);
		IMendixIdentifier id = input.getMendixObject().getId();
		// Before commit the identifier is not stored, so load refuses it; after commit the same
		// identifier resolves to an equal proxy.
		assertThrows(IllegalArgumentException.class, () -> Input.load(context, id));
		input.commit();
		assertEquals(input, Input.load(context, id));

		Input other = new Input(context);
		// Committing under the other context still stores the object where loading under the first
		// context finds it.
		other.commit(otherContext);
		assertEquals(other, Input.load(context, other.getMendixObject().getId()));
	}

	@Test
	void loadAndDeprecatedInitializeFindTheStoredInputOrRefuse() throws Exception
	{
		Input input = new Input(context);
		input.setValue("stored");
		input.commit();
		IMendixIdentifier id = input.getMendixObject().getId();
		assertEquals("stored", Input.load(context, id).getValue());
		assertEquals("stored", Input.initialize(context, id).getValue());

		// A freshly instantiated object has a new identifier but is never committed, so it serves
		// as an unknown identifier for both load and the deprecated initialize.
		IMendixIdentifier unknown = Core.instantiate(context, Input.entityName).getId();
		assertThrows(IllegalArgumentException.class, () -> Input.load(context, unknown));
		assertThrows(IllegalArgumentException.class, () -> Input.initialize(context, unknown));
	}

	@Test
	void initializeWrapsAnInputAndRefusesNullOrAnotherEntity()
	{
		Input input = new Input(context);
		// Initialize wraps the very instance it is given; null and an object of another entity are
		// both refused with IllegalArgumentException.
		assertSame(input.getMendixObject(), Input.initialize(otherContext, input.getMendixObject()).getMendixObject());
		assertThrows(IllegalArgumentException.class, () -> Input.initialize(context, (IMendixObject) null));
		assertThrows(IllegalArgumentException.class, () -> Input.initialize(context, Core.instantiate(context, talmevio.proxies.Test.entityName)));
	}

	@Test
	void valueIsSetAndReadWithOrWithoutContext()
	{
		Input input = new Input(context);
		// A new Input has no Value yet, so this reads null.
		assertNull(input.getValue());
		input.setValue("one");
		assertEquals("one", input.getValue(otherContext));
		input.setValue(otherContext, "two");
		assertEquals("two", input.getValue());
	}

	@Test
	void testLinkIsSetLoadedAndCleared() throws Exception
	{
		Input input = new Input(context);
		assertNull(input.getInput_Test());
		talmevio.proxies.Test test = committedTest();
		input.setInput_Test(test);
		assertSame(test.getMendixObject(), input.getInput_Test().getMendixObject());
		input.setInput_Test(otherContext, null);
		assertNull(input.getInput_Test(otherContext));

		talmevio.proxies.Test other = committedTest();
		input.setInput_Test(otherContext, other);
		assertSame(other.getMendixObject(), input.getInput_Test(otherContext).getMendixObject());
		input.setInput_Test(null);
		assertNull(input.getInput_Test());
	}

	@Test
	void deletedInputCanNoLongerBeLoaded() throws Exception
	{
		Input input = new Input(context);
		input.commit();
		input.delete();
		assertThrows(IllegalArgumentException.class, () -> Input.load(context, input.getMendixObject().getId()));

		Input other = new Input(context);
		other.commit();
		// Deleting under the other context removes the object just as deleting under the first
		// does.
		other.delete(otherContext);
		assertThrows(IllegalArgumentException.class, () -> Input.load(context, other.getMendixObject().getId()));
	}

	@Test
	void equalityFollowsTheWrappedObjectAndNamesAreGiven()
	{
		Input input = new Input(context);
		Input sameObject = Input.initialize(otherContext, input.getMendixObject());
		assertEquals(input, sameObject);
		// Equal proxies must give equal hash codes, while a second new Input wraps a different
		// object and so is not equal.
		assertEquals(input.hashCode(), sameObject.hashCode());
		assertNotEquals(input, new Input(context));
		assertEquals("TalmeVio.Input", Input.getType());
		// getGUID is expected to be ID_ followed by the numeric identifier.
		assertEquals("ID_" + input.getMendixObject().getId().toLong(), input.getGUID());
	}
}
