/*
 * Three-value enum whose last constant, IN_NOT_SET, follows the protobuf oneof-case naming for an
 * unset choice.
 */
package app.proto.config;

public enum ApiKeyLocation {
  HEADER,
  QUERY,
  IN_NOT_SET
}
