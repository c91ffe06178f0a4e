package data

/** The model selector's state, which the session controller reads. */
class DataSource
