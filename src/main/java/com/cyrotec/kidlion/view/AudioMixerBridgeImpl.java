package com.cyrotec.kidlion.view;

/**
 * The classroom's bridge between the whiteboard's audio mixing and the call's audio. The
 * classroom screens only keep a field of this type; nothing creates or calls it, and the
 * whiteboard SDK as used here takes no audio-mixing bridge, so it has no members of its own.
 */
public class AudioMixerBridgeImpl {
}
