package phrase.reward;

/**
 * Where the idiom game's data comes from: its server.
 */
public final class PhraseRepository {
    private final PhraseApi api = new PhraseApi();

    public PhraseApi getApi() {
        return api;
    }
}
