/*
 * An enum of oneof cases; AUTHENTICATION_NOT_SET marks that no case was chosen.
 */
package app.proto.config;

public enum AuthenticationCase {
  JWT_AUDIENCE,
  DISABLE_AUTH,
  AUTHENTICATION_NOT_SET
}
