package com.mendix.core;

/**
 * Stand-in for the Mendix runtime, not the runtime: the checked exception of commit and retrieveId.
 */
public class CoreException extends Exception
{
}
