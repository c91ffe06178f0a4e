package root

/** What a child component of the root is given to navigate through: the root component itself. */
class ComponentHost(@JvmField val parent: Any)
