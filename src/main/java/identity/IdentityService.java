package identity;

/** Knows the controller id: the id under which this device's consents are saved. */
public interface IdentityService {
}
