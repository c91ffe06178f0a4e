/*
 * Combines FileUploadRepo, ErrorListener and AuthViewModel into one contract without new members.
 */
package animation.transition;

public interface UploadViewModel extends FileUploadRepo, ErrorListener, AuthViewModel {}
