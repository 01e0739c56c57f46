package unnamed

/** A piece of media content, such as MediaWithFilters. */
abstract class MediaContent
