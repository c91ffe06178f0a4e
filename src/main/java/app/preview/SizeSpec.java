package app.preview;

/**
 * How wide a piece is laid out: a fixed width ({@link FixedSize}, in dp) or its content's own
 * width ({@link WrapSize}).
 */
public interface SizeSpec {
}
