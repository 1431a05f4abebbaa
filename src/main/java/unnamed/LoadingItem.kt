package unnamed

/** The footer at the end of a list that has a further page to load. */
object LoadingItem : BaseDataSource(null, null, GalleryWrapperType.NONE)
