package unnamed

/** The style of a first-time slide. */
class SlideStyle
