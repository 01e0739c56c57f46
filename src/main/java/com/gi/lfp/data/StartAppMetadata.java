/*
 * Declares an empty type with no fields, methods or behaviour.
 */
package com.gi.lfp.data;

public class StartAppMetadata
{}
