package cache;

/** What an earlier run stored: the last settings and the consent history. */
public interface CacheService {
}
