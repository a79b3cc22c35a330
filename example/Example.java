/*
 * Registers a printing body under each of ten TalmeVio microflow names, then treats every
 * command-line value in turn. For each value it creates an Input through the Creation_Input
 * microflow, stores the value and links the Input to a newly committed Test. It then reloads and
 * prints the Input, clears the link, calls each microflow wrapper once, and deletes the Input to
 * show that loading it again throws. The registrations must come first, because running a
 * microflow looks its body up by name and an unregistered name throws IllegalArgumentException.
 */
import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import talmevio.proxies.Input;
import talmevio.proxies.JsonObject;
import talmevio.proxies.Test;
import talmevio.proxies.microflows.Microflows;

import java.util.List;
import java.util.Map;

/**
 * Does the host's part: registers the module's microflows, standing in for the model that holds
 * them, then runs every job of the proxies on each value given, one Input a value.
 */
public class Example
{
	public static void main(String[] args) throws CoreException
	{
		// With no value there is nothing to process, so the usage line goes to standard error and
		// the JVM exits with status 2.
		if (args.length == 0)
		{
			System.err.println("Usage: java -cp target/classes example/Example.java VALUE...");
			System.exit(2);
		}
		IContext context = Core.createSystemContext();
		// Each name gets the TalmeVio. prefix; the lambda captures name so that the one shared run
		// method can tell which microflow was called.
		for (String name : List.of("ACT_split", "Afficher_Resultat", "Bad_AnswerB", "Bad_AnswerC", "Bad_AnswerD", "Creation_Input", "Good_Answer", "Question_Suivante", "Show_Open_Carte", "SUB_Rest"))
			Core.registerMicroflow("TalmeVio." + name, (callContext, params) -> run(name, callContext, params));

		for (String value : args)
		{
			// The Creation_Input body registered above returns a committed Input, so input already
			// wraps a stored object.
			Input input = Microflows.creation_Input(context);
			input.setValue(value);
			input.commit();
			Test test = Test.initialize(context, Core.instantiate(context, Test.entityName));
			Core.commit(context, test.getMendixObject());
			input.setInput_Test(test);
			IMendixIdentifier id = input.getMendixObject().getId();
			// Load refuses an uncommitted identifier with IllegalArgumentException, as InputTest
			// checks, so this reload works only because the object was committed.
			Input loaded = Input.load(context, id);
			System.out.println(value + ": loaded " + Input.getType() + " " + loaded.getGUID() + " Value=" + loaded.getValue() + ", its Test ID_" + loaded.getInput_Test().getMendixObject().getId().toLong() + ", equals the proxy it came from: " + loaded.equals(input));
			// Setting null removes the link, so the next line prints null for its Test.
			loaded.setInput_Test(null);
			System.out.println(value + ": link cleared, its Test is now " + loaded.getInput_Test());
			// The SUB_Rest body returns a new JsonObject, which becomes the json argument of every
			// later wrapper call.
			JsonObject json = Microflows.sUB_Rest(context, test, input);
			Microflows.aCT_split(context, json, test);
			Microflows.afficher_Resultat(context, test, input);
			Microflows.bad_AnswerB(context, json, test, input);
			Microflows.bad_AnswerC(context, json, test, input);
			Microflows.bad_AnswerD(context, json, test, input);
			Microflows.good_Answer(context, json, test, input);
			Microflows.question_Suivante(context, test, input);
			Microflows.show_Open_Carte(context, json, test, input);
			// After delete the identifier is no longer stored, so load throws
			// IllegalArgumentException, and the catch turns that into the printed confirmation.
			input.delete();
			try
			{
				Input.load(context, id);
			}
			catch (IllegalArgumentException e)
			{
				System.out.println(value + ": deleted, loading it again is refused: " + e.getMessage());
			}
		}
	}

	/**
	 * The body of every microflow: prints its name and parameters; Creation_Input and SUB_Rest
	 * also return a new object.
	 */
	private static Object run(String name, IContext context, Map<String, Object> params)
	{
		StringBuilder line = new StringBuilder("  microflow TalmeVio." + name);
		// The cast assumes every parameter is an IMendixObject or null; describe prints null for a
		// null parameter.
		params.forEach((parameter, object) -> line.append(" " + parameter + "=" + describe(context, (IMendixObject) object)));
		System.out.println(line);
		// SUB_Rest returns a new, uncommitted JsonObject, Creation_Input returns a committed
		// Input, and every other microflow returns null.
		if (name.equals("SUB_Rest"))
			return Core.instantiate(context, JsonObject.entityName);
		if (! name.equals("Creation_Input"))
			return null;
		IMendixObject input = Core.instantiate(context, Input.entityName);
		try
		{
			// Committing lets main load the new Input by its identifier later; CoreException is
			// checked and a BiFunction cannot throw it, so it is rethrown unchecked.
			Core.commit(context, input);
		}
		catch (CoreException e)
		{
			throw new IllegalStateException(e);
		}
		return input;
	}

	private static String describe(IContext context, IMendixObject object)
	{
		// Reads the member named Value; an object without that member, such as a Test, prints
		// Value=null.
		return object == null ? "null" : object.getType() + "(ID_" + object.getId().toLong() + " Value=" + object.getValue(context, "Value") + ")";
	}
}
