// Stands in for paging's SimpleProducerScope under its obfuscated name S3.s1_2: the channel a paging
// flow sends its values into.
package S3

interface s1_2 : Qd.z_2
