/*
 * Takes a host and an environment name and returns the host to use.
 */
package com.galdetix.env.network;

/**
 * Maps a request host to the host of the given environment.
 */
public interface IHostTransform {

    String convertHost(String host, String env);
}
