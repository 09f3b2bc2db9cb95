// Ad SDK stand-in.
package com.facebook.ads;

public enum CacheFlag { VIDEO }
