/*
 * Combines the SubscriptionViewModel and UploadException callbacks without adding members.
 */
package animation.transition;

public interface AuthViewModel extends SubscriptionViewModel, UploadException {}
