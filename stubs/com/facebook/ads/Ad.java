// Ad SDK stand-in.
package com.facebook.ads;

/**
 * The real interface declares methods such as destroy and getPlacementId.
 */
public interface Ad {}
