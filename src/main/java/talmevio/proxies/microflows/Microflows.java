/*
 * Each method hands its proxy arguments to Core.microflowCall as the underlying IMendixObject, and
 * the two methods with a result wrap the returned object back in the matching proxy. The map keys
 * must match the microflow parameter names exactly, because the runtime binds each argument by
 * that name. Every call runs under the caller's IContext, so that context's security settings
 * apply to the microflow.
 */
package talmevio.proxies.microflows;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.Map;

/**
 * Static wrappers that run TalmeVio microflows by their qualified names. Each call builds a fresh
 * parameter map, so no state is kept between calls.
 */
public class Microflows
{
	/**
	 * @deprecated This class only contains static methods and therefore this constructor should not be used. Use the static methods of this class instead.
	 */
	@Deprecated(forRemoval = true, since = "9.12")
	public Microflows()
	{
	}

	/**
	 * Runs TalmeVio.ACT_split with a JsonObject and a Test and returns nothing, so any effect
	 * shows only through those objects or stored data.
	 */
	public static void aCT_split(IContext context, talmevio.proxies.JsonObject jsonObject, talmevio.proxies.Test test)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		// A null proxy becomes a null parameter rather than an error here, so the microflow itself
		// must cope with a missing argument.
		params.put("JsonObject", jsonObject == null ? null : jsonObject.getMendixObject());
		params.put("Test", test == null ? null : test.getMendixObject());
		// The call runs synchronously, and this method returns only after the microflow has
		// finished.
		com.mendix.core.Core.microflowCall("TalmeVio.ACT_split").withParams(params).execute(context);
	}

	public static void afficher_Resultat(IContext context, talmevio.proxies.Test test, talmevio.proxies.Input input)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		params.put("Test", test == null ? null : test.getMendixObject());
		params.put("Input", input == null ? null : input.getMendixObject());
		com.mendix.core.Core.microflowCall("TalmeVio.Afficher_Resultat").withParams(params).execute(context);
	}

	/**
	 * Takes the same three parameters as bad_AnswerC, bad_AnswerD, good_Answer and
	 * show_Open_Carte; only the microflow name differs among these five.
	 */
	public static void bad_AnswerB(IContext context, talmevio.proxies.JsonObject jsonObject, talmevio.proxies.Test test, talmevio.proxies.Input input)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		params.put("JsonObject", jsonObject == null ? null : jsonObject.getMendixObject());
		params.put("Test", test == null ? null : test.getMendixObject());
		params.put("Input", input == null ? null : input.getMendixObject());
		com.mendix.core.Core.microflowCall("TalmeVio.Bad_AnswerB").withParams(params).execute(context);
	}

	public static void bad_AnswerC(IContext context, talmevio.proxies.JsonObject jsonObject, talmevio.proxies.Test test, talmevio.proxies.Input input)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		params.put("JsonObject", jsonObject == null ? null : jsonObject.getMendixObject());
		params.put("Test", test == null ? null : test.getMendixObject());
		params.put("Input", input == null ? null : input.getMendixObject());
		com.mendix.core.Core.microflowCall("TalmeVio.Bad_AnswerC").withParams(params).execute(context);
	}

	public static void bad_AnswerD(IContext context, talmevio.proxies.JsonObject jsonObject, talmevio.proxies.Test test, talmevio.proxies.Input input)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		params.put("JsonObject", jsonObject == null ? null : jsonObject.getMendixObject());
		params.put("Test", test == null ? null : test.getMendixObject());
		params.put("Input", input == null ? null : input.getMendixObject());
		com.mendix.core.Core.microflowCall("TalmeVio.Bad_AnswerD").withParams(params).execute(context);
	}

	/**
	 * No entries are put in the map, so the microflow is called with an empty parameter set.
	 */
	public static talmevio.proxies.Input creation_Input(IContext context)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		// The cast assumes the microflow returns an object; a result of any other type fails here
		// with a ClassCastException.
		IMendixObject result = (IMendixObject)com.mendix.core.Core.microflowCall("TalmeVio.Creation_Input").withParams(params).execute(context);
		// A null result stays null; any other result goes through Input.initialize, whose
		// constructor throws IllegalArgumentException if the object is not a TalmeVio.Input or a
		// specialization of it.
		return result == null ? null : talmevio.proxies.Input.initialize(context, result);
	}

	public static void good_Answer(IContext context, talmevio.proxies.JsonObject jsonObject, talmevio.proxies.Test test, talmevio.proxies.Input input)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		params.put("JsonObject", jsonObject == null ? null : jsonObject.getMendixObject());
		params.put("Test", test == null ? null : test.getMendixObject());
		params.put("Input", input == null ? null : input.getMendixObject());
		com.mendix.core.Core.microflowCall("TalmeVio.Good_Answer").withParams(params).execute(context);
	}

	/**
	 * Takes only Test and Input, like afficher_Resultat, so the map holds two keys.
	 */
	public static void question_Suivante(IContext context, talmevio.proxies.Test test, talmevio.proxies.Input input)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		params.put("Test", test == null ? null : test.getMendixObject());
		params.put("Input", input == null ? null : input.getMendixObject());
		com.mendix.core.Core.microflowCall("TalmeVio.Question_Suivante").withParams(params).execute(context);
	}

	public static void show_Open_Carte(IContext context, talmevio.proxies.JsonObject jsonObject, talmevio.proxies.Test test, talmevio.proxies.Input input)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		params.put("JsonObject", jsonObject == null ? null : jsonObject.getMendixObject());
		params.put("Test", test == null ? null : test.getMendixObject());
		params.put("Input", input == null ? null : input.getMendixObject());
		com.mendix.core.Core.microflowCall("TalmeVio.Show_Open_Carte").withParams(params).execute(context);
	}

	public static talmevio.proxies.JsonObject sUB_Rest(IContext context, talmevio.proxies.Test test, talmevio.proxies.Input input)
	{
		Map<java.lang.String, Object> params = new java.util.HashMap<>();
		params.put("Test", test == null ? null : test.getMendixObject());
		params.put("Input", input == null ? null : input.getMendixObject());
		// The same cast as in creation_Input applies, so the microflow must return an object here
		// as well.
		IMendixObject result = (IMendixObject)com.mendix.core.Core.microflowCall("TalmeVio.SUB_Rest").withParams(params).execute(context);
		// A null result is returned as null; otherwise the object is wrapped as a JsonObject proxy
		// bound to the same context used for the call.
		return result == null ? null : talmevio.proxies.JsonObject.initialize(context, result);
	}
}
