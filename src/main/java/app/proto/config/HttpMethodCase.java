/*
 * An enum of oneof cases; PATTERN_NOT_SET marks that no case was chosen.
 */
package app.proto.config;

public enum HttpMethodCase {
  GET,
  PUT,
  POST,
  DELETE,
  PATCH,
  CUSTOM,
  PATTERN_NOT_SET
}
