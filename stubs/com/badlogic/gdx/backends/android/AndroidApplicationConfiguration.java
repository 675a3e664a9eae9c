/*
 * Plain stand-in for the engine's Android configuration: nothing to set here.
 */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
