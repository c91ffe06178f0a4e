/*
 * Exposes DEFAULT_STATE, built around ProviderStore.INSTANCE. The static block builds two more
 * such values without keeping them.
 */
package app.chat4;

public abstract class ChatStateDefaults {

    public static final H0.d_2 DEFAULT_STATE = new H0.d_2(620627617, ProviderStore.INSTANCE, false);

    static {
        new H0.d_2(-588764095, FileUploadRepo.INSTANCE, false);
        new H0.d_2(-783770441, DefaultProvider.INSTANCE, false);
    }

}
