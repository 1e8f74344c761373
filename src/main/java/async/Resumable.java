package async;

/** Where a call that finishes later hands its result. */
public interface Resumable {
}
