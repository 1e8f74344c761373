package sync;

/** Sends the consents that could not be sent while the server was down. */
public interface SyncService {
}
