/*
 * Empty marker type; the download service's component is cast to it in onCreate.
 */
package com.bit.obtano.service;

public interface DownloadServiceInjector {}
