package com.mendix.systemwideinterfaces.core;

/**
 * Stand-in for the Mendix runtime, not the runtime: the caller's context. The proxies only pass it on.
 */
public interface IContext
{
}
