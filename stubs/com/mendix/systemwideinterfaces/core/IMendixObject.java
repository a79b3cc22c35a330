package com.mendix.systemwideinterfaces.core;

/**
 * Stand-in for the Mendix runtime, not the runtime: an object of an entity, which keeps its
 * members' values by name.
 */
public interface IMendixObject
{
	String getType();

	IMendixIdentifier getId();

	Object getValue(IContext context, String member);

	void setValue(IContext context, String member, Object value);
}
