package unnamed

/** Marks a route map: a class whose static addRoute() registers its routes with TheRouter. */
interface RouterMap
