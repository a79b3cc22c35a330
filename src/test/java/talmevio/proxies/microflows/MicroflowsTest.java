/*
 * Replaces every TalmeVio microflow body with one that records its parameter map under its name
 * and returns the returned field, then drives the Microflows wrappers and checks what they pass.
 * registerRecordingMicroflows runs before each test, so the bodies use that test instance's calls
 * map and returned field. These registrations overwrite the previous test's in the shared
 * registry.
 */
package talmevio.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import talmevio.proxies.Input;
import talmevio.proxies.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Each wrapper runs its microflow with the caller's context and named parameters. The bodies
 * registered here record what they got.
 */
class MicroflowsTest
{
	private final IContext context = Core.createSystemContext();
	/**
	 * Holds the last parameter map each microflow received, keyed by its name without the
	 * TalmeVio. prefix; a second call to the same microflow overwrites the first.
	 */
	private final Map<String, Map<String, Object>> calls = new HashMap<>();
	/**
	 * What every recording body returns; it stays null until a test sets it.
	 */
	private IMendixObject returned;

	@BeforeEach
	void registerRecordingMicroflows()
	{
		for (String name : List.of("ACT_split", "Afficher_Resultat", "Bad_AnswerB", "Bad_AnswerC", "Bad_AnswerD", "Creation_Input", "Good_Answer", "Question_Suivante", "Show_Open_Carte", "SUB_Rest"))
			Core.registerMicroflow("TalmeVio." + name, (callContext, params) ->
			{
				// Fails if a wrapper runs its microflow under any context other than the one it
				// was given.
				assertSame(context, callContext);
				calls.put(name, params);
				return returned;
			});
	}

	@Test
	void eachWrapperRunsItsMicroflowWithItsParameters()
	{
		JsonObject json = JsonObject.initialize(context, Core.instantiate(context, JsonObject.entityName));
		talmevio.proxies.Test test = talmevio.proxies.Test.initialize(context, Core.instantiate(context, talmevio.proxies.Test.entityName));
		Input input = new Input(context);
		Microflows.aCT_split(context, json, test);
		Microflows.afficher_Resultat(context, test, input);
		Microflows.bad_AnswerB(context, json, test, input);
		Microflows.bad_AnswerC(context, json, test, input);
		Microflows.bad_AnswerD(context, json, test, input);
		Microflows.creation_Input(context);
		Microflows.good_Answer(context, json, test, input);
		Microflows.question_Suivante(context, test, input);
		Microflows.show_Open_Carte(context, json, test, input);
		Microflows.sUB_Rest(context, test, input);

		// Parameter names are entity names without the module prefix, and the values are the
		// wrapped objects rather than the proxies.
		Map<String, Object> testAndInput = Map.of("Test", test.getMendixObject(), "Input", input.getMendixObject());
		Map<String, Object> all = new HashMap<>(testAndInput);
		all.put("JsonObject", json.getMendixObject());
		assertEquals(Map.of("JsonObject", json.getMendixObject(), "Test", test.getMendixObject()), calls.get("ACT_split"));
		// Creation_Input takes no parameters, so it must receive an empty map.
		assertEquals(Map.of(), calls.get("Creation_Input"));
		for (String name : List.of("Afficher_Resultat", "Question_Suivante", "SUB_Rest"))
			assertEquals(testAndInput, calls.get(name), name);
		for (String name : List.of("Bad_AnswerB", "Bad_AnswerC", "Bad_AnswerD", "Good_Answer", "Show_Open_Carte"))
			assertEquals(all, calls.get(name), name);
	}

	@Test
	void nullProxiesGoInAsNullParameters()
	{
		Microflows.good_Answer(context, null, null, null);
		Map<String, Object> params = calls.get("Good_Answer");
		// Null proxies still produce entries: three keys whose values are all null, rather than
		// missing keys.
		assertEquals(3, params.size());
		assertTrue(params.values().stream().allMatch(Objects::isNull));
	}

	@Test
	void creationInputAndSubRestWrapWhatTheirMicroflowReturns()
	{
		// While returned is null, both wrappers return null instead of a proxy.
		assertNull(Microflows.creation_Input(context));
		assertNull(Microflows.sUB_Rest(context, null, null));

		// Once an object is returned, each wrapper wraps exactly that instance.
		returned = Core.instantiate(context, Input.entityName);
		assertSame(returned, Microflows.creation_Input(context).getMendixObject());
		returned = Core.instantiate(context, JsonObject.entityName);
		assertSame(returned, Microflows.sUB_Rest(context, null, null).getMendixObject());
	}
}
