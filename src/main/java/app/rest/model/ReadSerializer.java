package app.rest.model;

public final class ReadSerializer {
    /**
     * Hands back ArticleSerializer, the descriptor MessageRecord's constructor reports missing
     * fields against.
     */
    public final z30.a_2 serializer() {
        return ArticleSerializer.INSTANCE;
    }
}
