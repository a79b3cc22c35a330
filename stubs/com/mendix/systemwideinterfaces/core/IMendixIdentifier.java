package com.mendix.systemwideinterfaces.core;

/**
 * Stand-in for the Mendix runtime, not the runtime: the identifier of an object.
 */
public interface IMendixIdentifier
{
	long toLong();
}
