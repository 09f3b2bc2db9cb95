// Stand-in for the Audience Network ad SDK.
package com.facebook.ads;

public enum CacheFlag { VIDEO }
