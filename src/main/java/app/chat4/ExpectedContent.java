package app.chat4;

import app.scaffold.CardComposables;

/**
 * Base for the expected-content markers, each a singleton with a fixed wire name.
 */
public abstract class ExpectedContent extends CardComposables {

    public abstract String wireName();

}
