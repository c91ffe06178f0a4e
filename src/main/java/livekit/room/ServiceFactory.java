/*
 * Provider that builds or fetches one of eleven objects, chosen by the selector fixed at
 * construction: default capture options, a ConfigStore, Firebase performance singletons,
 * main-thread dispatchers and services, and handler and service instances. Selectors 0, 1, 5, 8, 9
 * and the default branch construct a new object on each get(), while 2, 3, 4 and 6 return
 * process-wide instances from getInstance() or Dispatchers. Any selector outside 0 to 9 falls to
 * the default branch and yields a BasicService.
 */
package livekit.room;

import app.livekit.AudioProcessor;
import app.livekit.VideoProcessor;
import app.messaging.BorderedSurface;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import config.DefaultConfig;
import di.MainDispatcherFactory;
import di.ScopeFactory;
import handlers.DefaultHandler;
import inject.Provider;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import modules.AppModule;
import perf.PerformanceConfig;
import rtc.LocalAudioTrackOptions;
import rtc.VideoCaptureOptions;
import rtc.VideoQualityPreset;
import services.BasicService;
import services.DefaultService;
import services.MainThreadService;
import store.ConfigStore;
import app.util3.MenuComposables;

public final class ServiceFactory implements Provider {
    public final int selector;

    public ServiceFactory(int selector) {
        this.selector = selector;
    }

    public ServiceFactory(AppModule module, int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                {
                    // Each call builds a fresh options object, so two callers never share the same
                    // mutable settings.
                    RoomOptionsHolder options = new RoomOptionsHolder();
                    options.audioConfig = new LocalAudioTrackOptions();
                    options.audioProcessor = new AudioProcessor();
                    // the trailing numbers are Kotlin default-argument masks
                    options.videoConfig = new VideoCaptureOptions(false, null, 15);
                    // The video processor gets a null first argument, while the screen processor
                    // below gets the preset's encoding.
                    options.videoProcessor = new VideoProcessor(null, 63);
                    VideoQualityPreset preset;
                    // The ORIGINAL preset supplies both the screen capture parameters here and the
                    // screen processor's encoding below, so both describe the same preset.
                    options.screenConfig = new VideoCaptureOptions(true, (preset = VideoQualityPreset.ORIGINAL).captureParameters, 6);
                    options.screenProcessor = new VideoProcessor(preset.encoding, 62);
                    return options;
                }
            case 1:
                {
                    // The store is seeded with the shared DefaultConfig.INSTANCE.
                    DefaultConfig config = DefaultConfig.INSTANCE;
                    return new ConfigStore(config);
                }
            case 2:
                {
                    // Firebase Performance's process-wide config singleton is returned as is, not
                    // copied.
                    PerformanceConfig performanceConfig = PerformanceConfig.getInstance();
                    BorderedSurface.requireProvided(performanceConfig);
                    return performanceConfig;
                }
            case 3:
                {
                    RemoteConfigManager instance = RemoteConfigManager.getInstance();
                    BorderedSurface.requireProvided(instance);
                    return instance;
                }
            case 4:
                {
                    SessionManager instance = SessionManager.getInstance();
                    BorderedSurface.requireProvided(instance);
                    return instance;
                }
            case 5:
                {
                    // The factory's result is cast, so MainDispatcherFactory must yield a
                    // MainCoroutineDispatcher here or get() throws ClassCastException.
                    MainCoroutineDispatcher dispatcher = (MainCoroutineDispatcher) MainDispatcherFactory.INSTANCE.get();
                    return new MainThreadService(dispatcher);
                }
            case 6:
                {
                    // Returns the shared Dispatchers.Main instance itself, with no wrapper around
                    // it.
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    BorderedSurface.requireProvided(mainDispatcher);
                    return mainDispatcher;
                }
            case 7:
                return MenuComposables.create(ScopeFactory.INSTANCE);
            case 8:
                return new DefaultHandler();
            case 9:
                return new DefaultService();
            // Reached by every selector other than 0 to 9, including negative ones.
            default:
                return new BasicService();
        }
    }
}
