/*
 * Abstract base that keeps a settings object, a tracking context and a source wrapper given at
 * construction. The same wrapper goes to SourceHolder's constructor and is returned by getSource,
 * so both refer to one object.
 */
package unnamed;

public abstract class BaseDataSource extends SourceHolder {

    public final ModuleGroupType settings;
    public final TrackingContext analytics;
    public final GalleryWrapperType dispatcher;

    public BaseDataSource(ModuleGroupType moduleGroupType, TrackingContext trackingContext, GalleryWrapperType galleryWrapperType) {
        super(galleryWrapperType);
        this.settings = moduleGroupType;
        this.analytics = trackingContext;
        this.dispatcher = galleryWrapperType;
    }

    @Override
    public GalleryWrapperType getSource() {
        return dispatcher;
    }

    public TrackingContext getListener() {
        return analytics;
    }

    public ModuleGroupType getSettings() {
        return settings;
    }
}
