// Stand-in for the component runtime's Component, which no registry serves: what each part of a
// screen is, as events name it.
package com.google.appinventor.components.runtime;

public interface Component {}
