package app.alarm;

/**
 * The group the PrefixCheckReceivers are made for; they take it as their constructor argument.
 */
public class ReceiverGroup {
}
