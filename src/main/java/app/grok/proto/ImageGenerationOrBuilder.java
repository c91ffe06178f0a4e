package app.grok.proto;

import com.google.protobuf.K1_2;

/**
 * Read accessor contract for the image generation message.
 */
public interface ImageGenerationOrBuilder extends K1_2 {
}
